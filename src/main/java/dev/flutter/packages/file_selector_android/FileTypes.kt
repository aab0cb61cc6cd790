/*
 * Pairs the allowed MIME types with the allowed file extensions and converts them to and from a
 * two-element list for channel messages.
 */
package dev.flutter.packages.file_selector_android

/**
 * File types.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class FileTypes(
  val mimeTypes: List<String>,
  val extensions: List<String>
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): FileTypes {
      // These casts to List<String> are unchecked because of type erasure, so a non-string element
      // only fails later, when it is read as a String.
      val mimeTypes = pigeonVar_list[0] as List<String>
      val extensions = pigeonVar_list[1] as List<String>
      return FileTypes(mimeTypes, extensions)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      mimeTypes,
      extensions,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is FileTypes) {
      return false
    }
    if (this === other) {
      return true
    }
    return GeneratedFileSelectorApiPigeonUtils.deepEquals(mimeTypes, other.mimeTypes)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(extensions, other.extensions)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(mimeTypes)
    // With class hash c and field hashes m and e, the result is 961c + 31m + e, computed in
    // wrapping Int arithmetic.
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(extensions)
    return result
  }
}
