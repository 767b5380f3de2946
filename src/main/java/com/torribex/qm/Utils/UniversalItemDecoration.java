/*
 * Lets a subclass choose, for each adapter position, a Decoration that holds four pixel offsets
 * and knows how to paint them. RecyclerView calls getItemOffsets to reserve that space around each
 * row, and onDraw to paint it beneath the rows. Both callbacks ask the subclass afresh, so the
 * reserved space and the painted strips only line up while it returns the same offsets for a
 * position each time.
 */
package com.torribex.qm.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView decoration that asks, per adapter position, for the offsets around a row and draws them.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /** The offsets for the row at this adapter position, or null for none. */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is passed on unchecked, so the subclass may be asked about
        // RecyclerView.NO_POSITION (-1) here, while onDraw skips that value.
        Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(view));
        if (decoration == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Decoration decoration = getItemOffsets(position);
            if (decoration == null) {
                continue;
            }
            // l and r widen the top and bottom strips by the side offsets so that they also cover
            // the corners, while the side strips span only the child's own height. Example: a
            // child 10..110 wide and 0..50 tall, with left 5, right 5 and bottom 2, gives a bottom
            // strip (5,50,115,52), a left strip (5,0,10,50) and a right strip (110,0,115,50).
            int l = child.getLeft() - decoration.left;
            int r = child.getRight() + decoration.right;
            // Only positive offsets are painted; zero or negative ones still go into outRect
            // through getItemOffsets but draw nothing.
            if (decoration.top > 0) {
                decoration.drawItemOffsets(c, l, child.getTop() - decoration.top, r, child.getTop());
            }
            if (decoration.bottom > 0) {
                decoration.drawItemOffsets(c, l, child.getBottom(), r, child.getBottom() + decoration.bottom);
            }
            if (decoration.left > 0) {
                decoration.drawItemOffsets(c, l, child.getTop(), child.getLeft(), child.getBottom());
            }
            if (decoration.right > 0) {
                decoration.drawItemOffsets(c, child.getRight(), child.getTop(), r, child.getBottom());
            }
        }
    }

    /** Offsets around one row, in pixels, and how to paint them. */
    public abstract static class Decoration {
        /**
         * Widths of the space on each side, in pixels; they default to 0.
         */
        public int left, right, top, bottom;

        public abstract void drawItemOffsets(Canvas c, int l, int t, int r, int b);
    }

    /** Offsets filled with one colour. */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;

        @Override
        public void drawItemOffsets(Canvas c, int l, int t, int r, int b) {
            // A new Paint is made for each strip; decorationColor defaults to 0, which as an ARGB
            // colour is fully transparent.
            Paint paint = new Paint();
            paint.setColor(decorationColor);
            c.drawRect(l, t, r, b, paint);
        }
    }
}
