/*
 * Checks the message classes without any channel. A FileResponse holding a nested exception,
 * together with a FileTypes, must survive a codec round trip unchanged, and FileResponse equality
 * and hashing must go by byte content.
 */
package dev.flutter.packages.file_selector_android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessagesTest {
  @Test
  fun codecRoundTripsMessages() {
    val exception = FileSelectorNativeException(FileSelectorExceptionCode.IO_EXCEPTION, "unreadable")
    val response = FileResponse("/d/a.txt", "text/plain", "a.txt", 3L, byteArrayOf(1, 2, 3), exception)
    val message = listOf(response, FileTypes(listOf("text/plain"), listOf("txt")))

    val decoded = FileSelectorApi.codec.decodeMessage(FileSelectorApi.codec.encodeMessage(message))

    // This passes only because FileResponse compares its ByteArray by content; the decoded array
    // is a new object.
    assertEquals(message, decoded)
  }

  @Test
  fun fileResponseComparesBytesByContent() {
    val response = FileResponse("/d/a.txt", size = 3L, bytes = byteArrayOf(1, 2, 3))

    assertEquals(response, response.copy(bytes = byteArrayOf(1, 2, 3)))
    assertEquals(response.hashCode(), response.copy(bytes = byteArrayOf(1, 2, 3)).hashCode())
    assertNotEquals(response, response.copy(bytes = byteArrayOf(1, 2, 4)))
  }

  @Test
  fun ofRawGivesNullForUnknownValue() {
    assertNull(FileSelectorExceptionCode.ofRaw(4))
  }
}
