// Stand-in for the Flutter engine's BasicMessageChannel, which can't be had here.
package io.flutter.plugin.common

/** A named channel on a messenger whose messages and replies go through a codec. */
class BasicMessageChannel<T>(
  private val messenger: BinaryMessenger,
  private val name: String,
  private val codec: MessageCodec<T>
) {
  fun interface MessageHandler<T> {
    fun onMessage(message: T?, reply: Reply<T>)
  }

  fun interface Reply<T> {
    fun reply(reply: T?)
  }

  /** A null handler clears the messenger's handler for this channel's name. */
  fun setMessageHandler(handler: MessageHandler<T>?) {
    // A throwing handler's exception escapes here; Flutter's channel logs it and replies null.
    messenger.setMessageHandler(name, handler?.let {
      BinaryMessenger.BinaryMessageHandler { message, reply ->
        it.onMessage(codec.decodeMessage(message)) { value -> reply.reply(codec.encodeMessage(value)) }
      }
    })
  }
}
