/*
 * Opens the splash as the launcher would, checks its 5 s skip text, waits for it to finish and
 * follows it to MainActivity, whose first-tab fragment must already be present.
 */
package com.dallania.melon.wujiu;

import android.content.Intent;
import android.widget.TextView;

import com.dallania.melon.wujiu.activity.MainActivity;
import com.dallania.melon.wujiu.activity.startActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTestBase {

    @Test
    public void launcherFetchesConfigAndLandsOnMain() throws Exception {
        startActivity splash = Robolectric.buildActivity(startActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertEquals("跳过 5 s", ((TextView) splash.findViewById(R.id.start_tv)).getText().toString());
        await(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.first_fragment)));
    }
}
