// Stand-in for the Flutter engine's StandardMessageCodec, which can't be had here.
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Writes a type byte, then the value, for null, Int, Long, String, ByteArray and List. Subclasses
 * add their own types in writeValue and readValueOfType; list items go through those same methods.
 */
open class StandardMessageCodec : MessageCodec<Any?> {
  /**
   * Null encodes to one type byte here, where Flutter's codec gives a null buffer.
   */
  override fun encodeMessage(message: Any?): ByteBuffer? {
    val stream = ByteArrayOutputStream()
    writeValue(stream, message)
    return ByteBuffer.wrap(stream.toByteArray())
  }

  override fun decodeMessage(message: ByteBuffer?): Any? {
    return if (message == null) null else readValue(message)
  }

  /**
   * Booleans, doubles and maps are rejected here, though Flutter's codec writes them.
   */
  open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      null -> stream.write(NULL.toInt())
      is Int -> {
        stream.write(INT.toInt())
        stream.write(ByteBuffer.allocate(4).putInt(value).array())
      }
      is Long -> {
        stream.write(LONG.toInt())
        stream.write(ByteBuffer.allocate(8).putLong(value).array())
      }
      is String -> writeBytes(stream, STRING, value.toByteArray(Charsets.UTF_8))
      is ByteArray -> writeBytes(stream, BYTES, value)
      is List<*> -> {
        stream.write(LIST.toInt())
        stream.write(ByteBuffer.allocate(4).putInt(value.size).array())
        value.forEach { writeValue(stream, it) }
      }
      else -> throw IllegalArgumentException("Unsupported value: $value")
    }
  }

  fun readValue(buffer: ByteBuffer): Any? {
    return readValueOfType(buffer.get(), buffer)
  }

  open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      NULL -> null
      INT -> buffer.getInt()
      LONG -> buffer.getLong()
      STRING -> String(readBytes(buffer), Charsets.UTF_8)
      BYTES -> readBytes(buffer)
      LIST -> List(buffer.getInt()) { readValue(buffer) }
      else -> throw IllegalArgumentException("Unknown type byte: $type")
    }
  }

  private fun writeBytes(stream: ByteArrayOutputStream, type: Byte, bytes: ByteArray) {
    stream.write(type.toInt())
    stream.write(ByteBuffer.allocate(4).putInt(bytes.size).array())
    stream.write(bytes)
  }

  private fun readBytes(buffer: ByteBuffer): ByteArray {
    return ByteArray(buffer.getInt()).also { buffer.get(it) }
  }

  private companion object {
    /**
     * These type bytes, the big-endian order and the fixed four-byte sizes differ from Flutter's
     * wire format.
     */
    const val NULL: Byte = 0
    const val INT: Byte = 1
    const val LONG: Byte = 2
    const val STRING: Byte = 3
    const val BYTES: Byte = 4
    const val LIST: Byte = 5
  }
}
