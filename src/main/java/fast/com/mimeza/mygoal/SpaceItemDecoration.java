/*
 * Gives each item mSpace of bottom offset and gives only adapter position 0 the same top offset.
 * With a space of 10, the first item has 10 above and below it, and every gap after that is also
 * 10.
 */
package fast.com.mimeza.mygoal;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets( outRect, view, parent, state );
        outRect.bottom = mSpace;
        if (parent.getChildAdapterPosition( view ) == 0) {
            outRect.top = mSpace;
        }
    }
    public SpaceItemDecoration(int space){
        this.mSpace = space;
    }

}
