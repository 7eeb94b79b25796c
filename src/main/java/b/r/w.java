package b.r;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusAdapter;

/**
 * The stories tabs' lists and adapters, so that a reload can reach them: o, m recent images;
 * p, n recent videos; q, k saved images; r_2, l saved videos.
 */
public class w {
    public static RecyclerView o, p, q, r_2;
    public static StatusAdapter m, n, k, l;
}
