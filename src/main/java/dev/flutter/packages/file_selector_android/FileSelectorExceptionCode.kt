package dev.flutter.packages.file_selector_android

/**
 * Possible exception codes thrown by file_selector.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
enum class FileSelectorExceptionCode(val raw: Int) {
  SECURITY_EXCEPTION(0),
  IO_EXCEPTION(1),
  ILLEGAL_ARGUMENT_EXCEPTION(2),
  ILLEGAL_STATE_EXCEPTION(3);

  companion object {
    /**
     * Returns null for a raw value with no entry, e.g. 4, rather than throwing.
     */
    fun ofRaw(raw: Int): FileSelectorExceptionCode? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
