// Stand-in for the Flutter engine's MessageCodec, which can't be had here.
package io.flutter.plugin.common

import java.nio.ByteBuffer

/** Turns messages into bytes and back. */
interface MessageCodec<T> {
  fun encodeMessage(message: T?): ByteBuffer?
  fun decodeMessage(message: ByteBuffer?): T?
}
