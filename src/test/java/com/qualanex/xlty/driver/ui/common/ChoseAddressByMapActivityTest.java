/*
 * Builds the two map address screens under Robolectric and checks their title bars. The choosing
 * screen hides the shared title bar and stays open, while the search screen shows the bar with its
 * title and no right button.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address screens of the map: choosing shows its page; searching is titled "位置" with no right
 * action.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseAddressByMapActivityTest {

    @Test
    public void choosingAndSearchingAnAddressOpenTheirScreens() {
        ChoseAddressByMapActivity chose = Robolectric.buildActivity(ChoseAddressByMapActivity.class).setup().get();
        assertFalse(chose.isFinishing());
        // R here is the tools library's, whose ids name the shared title bar views both screens
        // use.
        assertEquals(View.GONE, chose.findViewById(R.id.toolslib_title_bar).getVisibility());

        SearchAddressByMapActivity search = Robolectric.buildActivity(SearchAddressByMapActivity.class).setup().get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.toolslib_title_bar).getVisibility());
        assertEquals("位置", ((TextView) search.findViewById(R.id.toolslib_title_tv)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.toolslib_title_right_tv).getVisibility());
    }
}
