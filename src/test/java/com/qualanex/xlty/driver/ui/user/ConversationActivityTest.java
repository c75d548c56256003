/*
 * Checks that a conversation link reaches ConversationActivity through the manifest's intent
 * filters, and that the screen takes its title from the link.
 */
package com.qualanex.xlty.driver.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A conversation opened by a link: the manifest routes the link here, titled by its title.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void aConversationLinkOpensTheConversationTitledByTheLink() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.qsystem.xianglongtuoyundriver/conversation/private?targetId=42&title=客服小张"));
        // Resolving through the package manager tests the manifest's filter for this scheme, host
        // and path, not the activity's code.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);

        // The activity is built with the same link, so its title is read from the link's title
        // query parameter.
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, link).setup().get();
        TextView title = conversation.findViewById(com.qualanex.toolslibrary.R.id.toolslib_title_tv);
        assertEquals("客服小张", title.getText().toString());
    }
}
