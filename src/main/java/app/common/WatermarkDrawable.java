package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

public class WatermarkDrawable extends Drawable {
    public List<String> texts;
    public Paint paint = new Paint();
    public Context context;
    public int angle;
    public int textSize;

    public WatermarkDrawable(Context context, List<String> texts, int angle, int textSize) {
        this.texts = texts;
        this.context = context;
        this.angle = angle;
        this.textSize = textSize;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        // Right and bottom serve as width and height, which treats the bounds as starting at 0,0.
        int rectWidth = rect.right;
        int rectHeight = rect.bottom;
        canvas.drawColor(Color.parseColor("#40F3F5F9"));
        paint.setColor(Color.parseColor("#d0d0d0"));
        paint.setAntiAlias(true);
        // textSize is in sp, scaled by scaledDensity and rounded down after adding 0.5. For
        // example, 14 at 2.0 gives 28.5, which truncates to 28.
        paint.setTextSize((int) (textSize *  context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        canvas.save();
        canvas.rotate(angle);

        // Tile spacing comes only from the first line's width, so texts must hold at least one
        // entry.
        float width = paint.measureText(texts.get(0));//测量文本的宽度
        // Rows step by rectHeight/10 + 80. For example, a height of 1000 puts rows at 100, 280,
        // 460, 640, 820 and 1000.
        for(int positionY = rectHeight/10, i = 0; positionY <= rectHeight;
            positionY+= rectHeight/10 + 80, i++){
            // Odd rows start one width further right and columns step two widths, which staggers
            // the tiles; starting at -rectWidth also fills area that the rotation brings in from
            // the left.
            for(float positionX = -rectWidth + (i%2) * width;
                positionX < rectWidth;
                positionX += width * 2){
                int plus = 0;
                for(String text : texts) {
                    canvas.drawText(text, positionX, positionY + plus, paint);
                    plus += 50;
                }

            }
        }

        canvas.restore();
    }
}
