package parsing

/**
 * The number a string spells (whole or decimal, surrounding blanks ignored), or null when it spells
 * none.
 */
fun parseNumberOrNull(str: String): Number? {
    val text = str.trim()
    return text.toLongOrNull() ?: text.toDoubleOrNull()
}
