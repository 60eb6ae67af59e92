/*
 * Reads the PDF bytes once in the renderer's constructor and keeps each stream body as a page,
 * along with one page size. openPage hands these to a page shadow, which paints its rectangles
 * scaled to whatever bitmap render receives.
 */
package sk.it.app.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Android's PdfRenderer draws with the native pdfium, which Robolectric lacks. This stand-in reads an uncompressed
 * PDF (as the stub server writes it): one page per content stream, the page size from /MediaBox, and draws the
 * stream's filled rectangles (`x y w h re`) black on a white page, as a PDF viewer shows it.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    var pages: List<String> = emptyList()
    var width = 612
    /**
     * Used when no /MediaBox of the form 0 0 W H with whole numbers is found. Only the first match
     * is read, so all pages share one size.
     */
    var height = 792

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to one char, so binary bytes decode without error.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        Regex("""/MediaBox\s*\[\s*0 0 (\d+) (\d+)\s*]""").find(text)?.let {
            width = it.groupValues[1].toInt()
            height = it.groupValues[2].toInt()
        }
        // The non-greedy .*? stops each match at the nearest endstream, so consecutive streams
        // become separate pages.
        pages = Regex("""stream\r?\n(.*?)endstream""", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        // The Page is created by reflection with a null renderer; the page shadow's empty
        // constructor stands in for the real one.
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, null), ClassParameter.from(Int::class.javaPrimitiveType, index))
        // pages[index] throws IndexOutOfBoundsException for an index outside the streams found.
        Shadow.extract<ShadowPdfPage>(page).apply { content = pages[index]; pageWidth = width; pageHeight = height }
        return page
    }

    @Implementation
    protected fun close() {}
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    var content = ""
    var pageWidth = 0
    var pageHeight = 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer?, index: Int) {}

    @Implementation
    protected fun getWidth(): Int = pageWidth

    @Implementation
    protected fun getHeight(): Int = pageHeight

    @Implementation
    protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val sx = bitmap.width / pageWidth.toFloat()
        val sy = bitmap.height / pageHeight.toFloat()
        val paint = Paint().apply { color = Color.BLACK; style = Paint.Style.FILL }
        Regex("""([\d.]+) ([\d.]+) ([\d.]+) ([\d.]+) re""").findAll(content).forEach { m ->
            val (x, y, w, h) = m.groupValues.drop(1).map { it.toFloat() }
            // PDF y grows upward from the bottom, so the top edge is pageHeight minus y minus h.
            // For example, a 612x792 page on a 306x396 bitmap gives sx = sy = 0.5, and "100 700 50
            // 20 re" fills from (50, 36) to (75, 46).
            canvas.drawRect(x * sx, (pageHeight - y - h) * sy, (x + w) * sx, (pageHeight - y) * sy, paint)
        }
    }

    @Implementation
    protected fun close() {}
}
