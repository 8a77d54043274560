// Stand-in for the androidscratchcard library's ScratchCard: a view that covers its area with a scratch
// drawable, clears it where the finger moves and reports the scratched share (0..1) to a listener.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private static final int GRID = 20;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Path scratchedPath = new Path();
    private final float radius;
    private int scratchedCount;
    private float lastX, lastY;
    private Drawable scratchDrawable;
    private OnScratchListener listener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 24 * context.getResources().getDisplayMetrics().density;
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        invalidate();
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scratchDrawable == null) {
            return;
        }
        canvas.save();
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutPath(scratchedPath);
        } else {
            canvas.clipPath(scratchedPath, Region.Op.DIFFERENCE);
        }
        scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
        scratchDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Clears circles along the stroke from (x0, y0) to (x1, y1), then reports the share if it grew.
    private void scratch(float x0, float y0, float x1, float y1) {
        lastX = x1;
        lastY = y1;
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int before = scratchedCount;
        int steps = Math.max(1, (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / (radius / 2)));
        for (int s = 1; s <= steps; s++) {
            float cx = x0 + (x1 - x0) * s / steps, cy = y0 + (y1 - y0) * s / steps;
            scratchedPath.addCircle(cx, cy, radius, Path.Direction.CW);
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    int i = row * GRID + col;
                    float dx = (col + 0.5f) * w / GRID - cx, dy = (row + 0.5f) * h / GRID - cy;
                    if (!scratched[i] && dx * dx + dy * dy <= radius * radius) {
                        scratched[i] = true;
                        scratchedCount++;
                    }
                }
            }
        }
        invalidate();
        if (scratchedCount > before && listener != null) {
            listener.onScratch(this, scratchedCount / (float) (GRID * GRID));
        }
    }
}
