/*
 * Connects a FileSelectorApi implementation to three Flutter message channels, one per method, all
 * sharing one lazily created codec. setUp builds each channel name from a fixed prefix, the method
 * name and an optional suffix. It then installs a handler that unpacks the argument list, calls
 * the matching method and turns its Result into a reply through wrapError or wrapResult. Passing a
 * null api removes the handler from all three channels instead.
 */
package dev.flutter.packages.file_selector_android

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Host API that handles file selector requests sent over message channels. */
interface FileSelectorApi {
  /**
   * Answers arrive through callback rather than a return value, and no channel reply is sent until
   * callback runs, so an implementation may finish after the method returns.
   */
  fun openFile(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<FileResponse?>) -> Unit)
  fun openFiles(initialDirectory: String?, allowedTypes: FileTypes, callback: (Result<List<FileResponse>>) -> Unit)
  fun getDirectoryPath(initialDirectory: String?, callback: (Result<String?>) -> Unit)

  companion object {
    /** The codec used by FileSelectorApi. */
    val codec: MessageCodec<Any?> by lazy {
      GeneratedFileSelectorApiPigeonCodec()
    }
    /** Sets up an instance of `FileSelectorApi` to handle messages through the `binaryMessenger`. */
    @JvmOverloads
    fun setUp(binaryMessenger: BinaryMessenger, api: FileSelectorApi?, messageChannelSuffix: String = "") {
      // An empty suffix adds nothing, while a suffix of "a" yields ".a", so the openFile channel
      // becomes dev.flutter.pigeon.file_selector_android.FileSelectorApi.openFile.a and is
      // distinct from the unsuffixed one.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.file_selector_android.FileSelectorApi.openFile$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The message must be a list with initialDirectory at index 0 and a FileTypes at index
          // 1, and any other shape fails these casts inside the handler.
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val initialDirectoryArg = args[0] as String?
            val allowedTypesArg = args[1] as FileTypes
            api.openFile(initialDirectoryArg, allowedTypesArg) { result: Result<FileResponse?> ->
              val error = result.exceptionOrNull()
              // A failure Result is sent through wrapError, and otherwise getOrNull is wrapped, so
              // a successful null FileResponse is still sent as a result rather than an error.
              if (error != null) {
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapResult(data))
              }
            }
          }
        } else {
          // A null api unregisters this channel's handler, so later messages on it are no longer
          // routed here.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.file_selector_android.FileSelectorApi.openFiles$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val initialDirectoryArg = args[0] as String?
            val allowedTypesArg = args[1] as FileTypes
            api.openFiles(initialDirectoryArg, allowedTypesArg) { result: Result<List<FileResponse>> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.file_selector_android.FileSelectorApi.getDirectoryPath$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val initialDirectoryArg = args[0] as String?
            api.getDirectoryPath(initialDirectoryArg) { result: Result<String?> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(GeneratedFileSelectorApiPigeonUtils.wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
