/*
 * Drives FileSelectorApi through the in-memory messenger. A fake api records openFile's arguments
 * and answers with fixed values, or with failure once it is set. send encodes the arguments, posts
 * them on the prefixed channel and returns the decoded reply. Each test calls setUp before
 * sending, because a channel with no handler answers null. The checks expect a one-item list on
 * success and three items on error.
 */
package dev.flutter.packages.file_selector_android

import io.flutter.plugin.common.InMemoryBinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

class FileSelectorApiTest {
  private val prefix = "dev.flutter.pigeon.file_selector_android.FileSelectorApi."
  private val types = FileTypes(listOf("image/png"), listOf("png"))
  private val file = FileResponse("/d/a.png", "image/png", "a.png", 2L, byteArrayOf(7, 8))
  private val messenger = InMemoryBinaryMessenger()
  private val calls = mutableListOf<List<Any?>>()
  private var failure: Throwable? = null

  private val api = object : FileSelectorApi {
    // The failure is read when a method is called, so setting it before sending makes every method
    // fail with that throwable.
    private fun <T> answer(value: T) = failure?.let { Result.failure<T>(it) } ?: Result.success(value)

    override fun openFile(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<FileResponse?>) -> Unit) {
      calls.add(listOf(initialDirectory, allowedTypes))
      callback(answer(file))
    }

    override fun openFiles(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<List<FileResponse>>) -> Unit) {
      callback(answer(listOf(file, file.copy(name = "b.png"))))
    }

    override fun getDirectoryPath(initialDirectory: String?, callback: (Result<String?>) -> Unit) {
      callback(answer("/picked"))
    }
  }

  private fun send(channel: String, args: List<Any?>): Any? {
    // Stays "unanswered" only if the reply callback never runs before send returns.
    var reply: Any? = "unanswered"
    messenger.send(prefix + channel, FileSelectorApi.codec.encodeMessage(args)) {
      reply = FileSelectorApi.codec.decodeMessage(it)
    }
    return reply
  }

  @Test
  fun openFileRepliesWithTheFileTheApiGave() {
    FileSelectorApi.setUp(messenger, api)

    assertEquals(listOf(file), send("openFile", listOf("/d", types)))
    // Only openFile records its calls, so this checks that the arguments arrived decoded, in
    // order, exactly once.
    assertEquals(listOf(listOf("/d", types)), calls)
  }

  @Test
  fun openFilesRepliesWithTheList() {
    FileSelectorApi.setUp(messenger, api)

    assertEquals(listOf(listOf(file, file.copy(name = "b.png"))), send("openFiles", listOf("/d", types)))
  }

  @Test
  fun getDirectoryPathTakesNullInitialDirectory() {
    FileSelectorApi.setUp(messenger, api)

    assertEquals(listOf("/picked"), send("getDirectoryPath", listOf(null)))
  }

  @Test
  fun failedResultGivesErrorReply() {
    failure = IOException("gone")
    FileSelectorApi.setUp(messenger, api)

    val reply = send("openFile", listOf("/d", types)) as List<*>

    assertEquals(3, reply.size)
    // The first item is the exception's simple class name.
    assertEquals("IOException", reply[0])
  }

  @Test
  fun suffixNamesTheChannelsAndNullApiDetaches() {
    FileSelectorApi.setUp(messenger, api, "abc")

    assertEquals(listOf(file), send("openFile.abc", listOf("/d", types)))
    // No handler is set on the unsuffixed name, so the messenger answers null, which decodes to
    // null.
    assertNull(send("openFile", listOf("/d", types)))

    FileSelectorApi.setUp(messenger, null, "abc")

    // After setUp with a null api, the suffixed channel has no handler either, so it answers null
    // too.
    assertNull(send("openFile.abc", listOf("/d", types)))
  }
}
