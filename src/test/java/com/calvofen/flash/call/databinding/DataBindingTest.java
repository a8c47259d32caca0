/*
 * Checks two ways of getting a generated binding under Robolectric. DialogRateBinding.inflate must
 * hand back fields that are the very view objects findViewById finds under its root, and
 * DataBindingUtil must link that root back to the same binding. A binding built by hand over an
 * already inflated item_media_time layout must show a value given to setTime in the root's first
 * child TextView once executePendingBindings runs.
 */
package com.calvofen.flash.call.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calvofen.flash.call.R;
import com.test.dialognew.databinding.DialogRateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateThroughBindingClassMapsTheLayoutsViews() {
        DialogRateBinding binding = DialogRateBinding.inflate(inflater);

        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.btnRate), binding.btnRate);
        assertSame(root.findViewById(R.id.ivStar5), binding.ivStar5);
        // The field layout_2 is bound to the view whose id is R.id.layout; assertSame checks it is
        // the same object, not just an equal one.
        assertSame(root.findViewById(R.id.layout), binding.layout_2);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void variableShowsInItsViewAfterExecutePendingBindings() {
        View root = inflater.inflate(R.layout.item_media_time, null, false);
        ItemMediaTimeBindingImpl binding = new ItemMediaTimeBindingImpl(null, root);

        binding.setTime("0:42");
        // setTime only schedules the update; this call applies it at once on the test thread,
        // before the text is read.
        binding.executePendingBindings();

        // Relies on the TextView being the first child of the layout's root.
        TextView time = (TextView) ((ViewGroup) root).getChildAt(0);
        assertEquals("0:42", time.getText().toString());
    }
}
