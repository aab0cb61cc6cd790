// Sets FileSelectorApi up on the in-memory messenger from stubs/, then asks it, as the Dart side
// would, for one file, several files and a directory. Arguments: DIR EXT...
import dev.flutter.packages.file_selector_android.FileResponse
import dev.flutter.packages.file_selector_android.FileSelectorApi
import dev.flutter.packages.file_selector_android.FileTypes
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.InMemoryBinaryMessenger
import java.io.File
import java.io.IOException
import java.nio.file.Files

/** Answers from the folder it is given, in place of the user's pick. */
class FolderFileSelectorApi : FileSelectorApi {
  /**
   * A null directory, a missing path or one that can't be listed all reach the IOException,
   * because listFiles gives null for them; runCatching in the callers turns that into a failed
   * Result.
   */
  private fun matching(initialDirectory: String?, allowedTypes: FileTypes): List<File> {
    val files = initialDirectory?.let { File(it).listFiles() } ?: throw IOException("No such folder: $initialDirectory")
    // An empty extension list keeps every regular file. Extensions are matched without the dot and
    // by case, so "PNG" does not match "png". Sorting by name makes openFile return the
    // alphabetically first match.
    return files.filter { it.isFile && (allowedTypes.extensions.isEmpty() || it.extension in allowedTypes.extensions) }
      .sortedBy { it.name }
  }

  private fun response(file: File): FileResponse {
    // Reads the whole file into memory; probeContentType may give null when it can't tell the
    // type.
    return FileResponse(file.path, Files.probeContentType(file.toPath()), file.name, file.length(), file.readBytes())
  }

  override fun openFile(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<FileResponse?>) -> Unit) {
    // When no file matches, this succeeds with null rather than failing.
    callback(runCatching { matching(initialDirectory, allowedTypes).firstOrNull()?.let(::response) })
  }

  override fun openFiles(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<List<FileResponse>>) -> Unit) {
    callback(runCatching { matching(initialDirectory, allowedTypes).map(::response) })
  }

  override fun getDirectoryPath(initialDirectory: String?, callback: (Result<String?>) -> Unit) {
    // Never fails: a null path or one that is not a directory answers null.
    callback(Result.success(initialDirectory?.let(::File)?.takeIf { it.isDirectory }?.absolutePath))
  }
}

fun main(args: Array<String>) {
  val messenger = InMemoryBinaryMessenger()
  FileSelectorApi.setUp(messenger, FolderFileSelectorApi())
  // The first argument is the folder and the rest become extensions, with no MIME types.
  val allowedTypes = FileTypes(listOf(), args.drop(1))
  send(messenger, "openFile", listOf(args[0], allowedTypes))
  send(messenger, "openFiles", listOf(args[0], allowedTypes))
  send(messenger, "getDirectoryPath", listOf(args[0]))
}

private fun send(messenger: BinaryMessenger, method: String, args: List<Any?>) {
  val channel = "dev.flutter.pigeon.file_selector_android.FileSelectorApi.$method"
  messenger.send(channel, FileSelectorApi.codec.encodeMessage(args)) { bytes ->
    val reply = FileSelectorApi.codec.decodeMessage(bytes) as List<*>
    // An error reply has more than one item (its code, then its message); a success reply holds
    // its result at index 0.
    println("$method: " + if (reply.size > 1) "error ${reply[0]}: ${reply[1]}" else describe(reply[0]))
  }
}

private fun describe(value: Any?): String {
  return when (value) {
    is FileResponse -> "${value.name} (${value.size} bytes)"
    is List<*> -> value.joinToString(", ", "[", "]", transform = ::describe)
    else -> value.toString()
  }
}
