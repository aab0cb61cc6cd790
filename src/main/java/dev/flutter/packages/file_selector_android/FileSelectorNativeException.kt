/*
 * Carries an exception code and message as a two-element list, with the code at index 0 and the
 * message at index 1. Equality and hashing go through the shared deep helpers.
 */
package dev.flutter.packages.file_selector_android

/**
 * A cross-platform exception that may occur in the platform.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class FileSelectorNativeException(
  val fileSelectorExceptionCode: FileSelectorExceptionCode,
  val message: String
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): FileSelectorNativeException {
      // Both casts need non-null values, because neither field is nullable.
      val fileSelectorExceptionCode = pigeonVar_list[0] as FileSelectorExceptionCode
      val message = pigeonVar_list[1] as String
      return FileSelectorNativeException(fileSelectorExceptionCode, message)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      fileSelectorExceptionCode,
      message,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is FileSelectorNativeException) {
      return false
    }
    if (this === other) {
      return true
    }
    return GeneratedFileSelectorApiPigeonUtils.deepEquals(fileSelectorExceptionCode, other.fileSelectorExceptionCode)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(message, other.message)
  }

  /**
   * Starts from the class hash and folds in each field as 31 * result + deepHash(field), with Int
   * overflow wrapping around.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(fileSelectorExceptionCode)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(message)
    return result
  }
}
