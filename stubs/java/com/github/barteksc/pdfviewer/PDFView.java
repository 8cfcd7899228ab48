// Stand-in for AndroidPdfViewer's PDFView: a plain View that keeps the PDF bytes it is given
// (getPdfBytes) and draws nothing. Not the library.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    private byte[] pdfBytes;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public byte[] getPdfBytes() {
        return pdfBytes;
    }

    public class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            pdfBytes = bytes;
        }
    }
}
