/*
 * Builds the reply lists the channels send back, and gives message classes content-based equality
 * and hashing. A success reply has one item and an error reply has three, which is how a receiver
 * tells them apart, as the example's size check does.
 */
package dev.flutter.packages.file_selector_android

/** Helpers shared by the message classes and the FileSelectorApi channels. */
object GeneratedFileSelectorApiPigeonUtils {
  /** A success reply: the one-item list holding the result, null included. */
  fun wrapResult(result: Any?): List<Any?> {
    return listOf(result)
  }

  /** An error reply: the exception's class name, its message and details with cause and stack trace. */
  fun wrapError(exception: Throwable): List<Any?> {
    return listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + exception.stackTraceToString()
    )
  }

  /** Compares byte arrays by content and lists item by item. */
  fun deepEquals(a: Any?, b: Any?): Boolean {
    if (a is ByteArray && b is ByteArray) {
      return a.contentEquals(b)
    }
    if (a is List<*> && b is List<*>) {
      // Recursing on each item makes byte arrays nested in lists compare by content too; [1, 2]
      // and [1, 2, 3] differ on size before any item is looked at.
      return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    }
    return a == b
  }

  /** A hash that agrees with deepEquals. */
  fun deepHash(value: Any?): Int {
    return when (value) {
      null -> 0
      is ByteArray -> value.contentHashCode()
      is List<*> -> value.fold(1) { result, item -> 31 * result + deepHash(item) }
      else -> value.hashCode()
    }
  }
}
