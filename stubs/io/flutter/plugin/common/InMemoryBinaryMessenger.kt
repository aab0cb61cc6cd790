// Stand-in for the Flutter engine's messenger: both sides live in this process.
package io.flutter.plugin.common

import java.nio.ByteBuffer

/** Hands what is sent on a channel to the handler set for it, and its reply to the callback. */
class InMemoryBinaryMessenger : BinaryMessenger {
  private val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()

  /**
   * The handler and reply run before send returns; Flutter's engine delivers asynchronously.
   */
  override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply) {
    val handler = handlers[channel]
    if (handler == null) callback.reply(null) else handler.onMessage(message, callback)
  }

  override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
    if (handler == null) handlers.remove(channel) else handlers[channel] = handler
  }
}
