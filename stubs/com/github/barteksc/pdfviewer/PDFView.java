/*
 * Stand-in for the PDF view library's PDFView, whose renderer is native code that no JVM loads.
 * It draws nothing: it reads the page count with PDFBox, keeps the current page and reports page
 * changes to the listener. Only the members that PdfActivity and layout activity_pdf use.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;

public class PDFView extends View {
    private OnPageChangeListener listener;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Moves to the page, kept within the document, and reports it with the page count. */
    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        int current = Math.max(0, Math.min(page, pageCount - 1));
        if (listener != null) {
            listener.onPageChanged(current, pageCount);
        }
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            listener = onPageChangeListener;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** A file that is missing or no PDF loads nothing. */
        public void load() {
            try (PDDocument document = Loader.loadPDF(file)) {
                pageCount = document.getNumberOfPages();
            } catch (Exception e) {
                pageCount = 0;
                return;
            }
            jumpTo(0);
        }
    }
}
