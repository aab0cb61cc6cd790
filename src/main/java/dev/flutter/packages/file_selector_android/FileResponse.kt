/*
 * Holds one selected file's path, optional MIME type and name, size, raw bytes and an optional
 * native exception, and converts it to and from a positional list for channel messages. fromList
 * and toList share one fixed field order, so changing one means changing the other. equals and
 * hashCode are overridden so every field, the byte array included, goes through the shared deep
 * helpers.
 */
package dev.flutter.packages.file_selector_android

/**
 * File response.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class FileResponse(
  val path: String,
  val mimeType: String? = null,
  val name: String? = null,
  val size: Long,
  val bytes: ByteArray,
  val fileSelectorNativeException: FileSelectorNativeException? = null
) {
  companion object {
    /**
     * Reads elements by index 0 to 5, so a shorter list throws IndexOutOfBoundsException, and a
     * null or wrong-typed element in a non-null slot (path, size, bytes) fails its cast.
     */
    fun fromList(pigeonVar_list: List<Any?>): FileResponse {
      val path = pigeonVar_list[0] as String
      val mimeType = pigeonVar_list[1] as String?
      val name = pigeonVar_list[2] as String?
      val size = pigeonVar_list[3] as Long
      val bytes = pigeonVar_list[4] as ByteArray
      val fileSelectorNativeException = pigeonVar_list[5] as FileSelectorNativeException?
      return FileResponse(path, mimeType, name, size, bytes, fileSelectorNativeException)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      path,
      mimeType,
      name,
      size,
      bytes,
      fileSelectorNativeException,
    )
  }
  /**
   * A data class's generated equals would compare the ByteArray by reference, so here every field
   * is passed to deepEquals instead. The type test also returns false for null.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is FileResponse) {
      return false
    }
    if (this === other) {
      return true
    }
    return GeneratedFileSelectorApiPigeonUtils.deepEquals(path, other.path)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(mimeType, other.mimeType)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(name, other.name)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(size, other.size)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(bytes, other.bytes)
      && GeneratedFileSelectorApiPigeonUtils.deepEquals(fileSelectorNativeException, other.fileSelectorNativeException)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(path)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(mimeType)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(name)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(size)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(bytes)
    result = 31 * result + GeneratedFileSelectorApiPigeonUtils.deepHash(fileSelectorNativeException)
    return result
  }
}
