package unnamed

fun FloatArray.prepareMatrix() = also {
    checkSize(it)
    normalize(it)
}

private fun checkSize(matrix: FloatArray) {
    if (matrix.size != 16)
        throw RuntimeException("Need a 16 values matrix.");
}
