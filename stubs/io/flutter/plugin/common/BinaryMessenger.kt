// Stand-in for the Flutter engine's BinaryMessenger, which can't be had here.
package io.flutter.plugin.common

import java.nio.ByteBuffer

/** Sends bytes on named channels and hands incoming bytes to the handler set for a channel. */
interface BinaryMessenger {
  fun interface BinaryMessageHandler {
    fun onMessage(message: ByteBuffer?, reply: BinaryReply)
  }

  fun interface BinaryReply {
    fun reply(reply: ByteBuffer?)
  }

  /**
   * Flutter's version lets callback be null; here it's required.
   */
  fun send(channel: String, message: ByteBuffer?, callback: BinaryReply)
  fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}
