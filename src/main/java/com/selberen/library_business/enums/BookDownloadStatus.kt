/*
 * Lists the states a book download moves through, including failure.
 */
package com.selberen.library_business.enums

enum class BookDownloadStatus {
    NO_DOWNLOAD,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_ERROR,
}
