/*
 * Stand-in for the PDF view library's page listener, which is not served as a jar. Only the
 * member that PdfActivity implements.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
