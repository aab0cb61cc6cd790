/*
 * Lets the file selector's enum and message classes cross a channel: writeValue writes each one's
 * type byte and then its raw Int or field list, and readValueOfType reads that payload back and
 * rebuilds the object. Other values fall through to the standard codec, and because list items
 * pass through these same overrides, the tagged types also work nested in lists.
 */
package dev.flutter.packages.file_selector_android

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** The standard codec plus the file selector's message types, each under its own type byte. */
class GeneratedFileSelectorApiPigeonCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      // A null payload gives null without calling ofRaw; a payload of another type makes the cast
      // throw.
      129.toByte() -> (readValue(buffer) as Int?)?.let { FileSelectorExceptionCode.ofRaw(it) }
      130.toByte() -> (readValue(buffer) as List<Any?>?)?.let { FileSelectorNativeException.fromList(it) }
      131.toByte() -> (readValue(buffer) as List<Any?>?)?.let { FileTypes.fromList(it) }
      132.toByte() -> (readValue(buffer) as List<Any?>?)?.let { FileResponse.fromList(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is FileSelectorExceptionCode -> {
        stream.write(129)
        writeValue(stream, value.raw)
      }
      is FileSelectorNativeException -> {
        stream.write(130)
        writeValue(stream, value.toList())
      }
      is FileTypes -> {
        stream.write(131)
        writeValue(stream, value.toList())
      }
      is FileResponse -> {
        stream.write(132)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
