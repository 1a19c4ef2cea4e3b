package uniffi.gemstone

data class SupportMessageDisplayContent (
    val `text`: String, 
    val `links`: List<SupportMessageLink>
) {
    companion object
}
