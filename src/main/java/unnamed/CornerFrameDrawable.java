/*
 * Draws a square-cornered frame: a thin white rectangle with thick L-shaped strokes on its four
 * corners. setBounds grows the requested rectangle by half a corner size on each side. draw then
 * moves each edge back in by that same half, so the thin rectangle lands exactly on the caller's
 * rectangle. The corner strokes reach past it into the added margin. cornerSize is in dp and goes
 * through dpToPx each time it is used. With density 2, 50 dp is 100 px, and setBounds(0,0,400,300)
 * stores (-50,-50,450,350).
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CornerFrameDrawable extends Drawable {
    //格子尺寸（dp）
    public int cornerSize = 50;
    public Paint borderPaint = new Paint();
    public Paint cornerPaint = new Paint();
    public Context context;

    public CornerFrameDrawable(Context context) {
        // The ARGB set here is replaced by setColor(Color.WHITE) below, which sets alpha as well,
        // so this line leaves both paints opaque white.
        borderPaint.setARGB(200, 50, 50, 50);
        //边界滑线
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);

        cornerPaint.setARGB(200, 50, 50, 50);
        //四角粗线
        cornerPaint.setStrokeWidth(7);
        // At width 7 a stroke reaches 3.5 px on each side of its path; draw uses the ±3.5f offsets
        // to close the gap where the two legs of a corner meet.
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.WHITE);

        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        // These bounds already include the margin added by setBounds, so every half-corner
        // subtraction below returns to the caller's edges.
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        /**
         * 绘制和样式
         * 1.最外层白色矩形框
         * 2.四角粗线
         * */

        //1.白色矩形框
        canvas.drawRect(new Rect(left + dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2,
                right - dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2), borderPaint);
        //2.四脚粗线
        //左上
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2 - 3.5f,
                top + dpToPx(context, cornerSize) / 2,
                left + dpToPx(context, cornerSize) - 8f,
                top + dpToPx(context, cornerSize) / 2, cornerPaint);
        // Vertical legs are a fixed 30 px at any density. Horizontal legs scale with it: with a
        // 100 px corner they run from left+46.5 to left+92, so they are 45.5 px long.
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2,
                left + dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2 + 30, cornerPaint);

        //右上
        canvas.drawLine(right - dpToPx(context, cornerSize) + 8f,
                top + dpToPx(context, cornerSize) / 2,
                right - dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2, cornerPaint);
        // The top-right vertical leg starts 3.5 px above the edge so it covers the horizontal
        // leg's thickness.
        canvas.drawLine(right - dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2 - 3.5f,
                right - dpToPx(context, cornerSize) / 2,
                top + dpToPx(context, cornerSize) / 2 + 30, cornerPaint);

        //左下
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2 - 3.5f,
                bottom - dpToPx(context, cornerSize) / 2,
                left + dpToPx(context, cornerSize) - 8f,
                bottom - dpToPx(context, cornerSize) / 2, cornerPaint);
        // The bottom corners draw their vertical legs upward, by subtracting 30 from the bottom
        // edge.
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2,
                left + dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2 - 30, cornerPaint);

        //右下
        canvas.drawLine(right - dpToPx(context, cornerSize) + 8f,
                bottom - dpToPx(context, cornerSize) / 2,
                right - dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2, cornerPaint);
        // The leg runs from 30 px above the edge to 3.5 px below it, which covers the end of the
        // horizontal stroke.
        canvas.drawLine(right - dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2 - 30,
                right - dpToPx(context, cornerSize) / 2,
                bottom - dpToPx(context, cornerSize) / 2 + 3.5f, cornerPaint);
    }

    /**
     * Alpha from the caller is ignored; the paints keep the colour set in the constructor.
     */
    @Override
    public void setAlpha(int alpha) {
        // Do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing
    }

    /**
     * UNKNOWN makes no claim about the drawable's transparency.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    /**
     * Only the Rect overload is overridden. A direct call to setBounds(int,int,int,int) skips this
     * enlargement, and the drawn frame then sits half a corner inside the given edges.
     */
    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(new Rect(bounds.left - dpToPx(context, cornerSize) / 2,
                bounds.top - dpToPx(context, cornerSize) / 2,
                bounds.right + dpToPx(context, cornerSize) / 2,
                bounds.bottom + dpToPx(context, cornerSize) / 2));
    }

    /**
     * Width and height are equal because the corner is square and both come from cornerSize.
     */
    public int getCornerWidthPx() {
        return dpToPx(context, cornerSize);
    }

    public int getCornerHeightPx() {
        return dpToPx(context, cornerSize);
    }

    /**
     * Adds 0.5 before the int cast so the result rounds to the nearest pixel. For example, 50 dp
     * at density 1.5 gives 75.5, which becomes 75.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
