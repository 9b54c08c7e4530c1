package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.st.aixzjqr.manager.bean.TextSamples;
import com.st.aixzjqr.network.BackendTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Text samples from the backend stand-in, through the listener kept by getSamples. */
public class TextSampleManagerTest extends BackendTestBase {

    @Test
    public void fetchedSamplesReachTheListenerAndARefreshKeepsThemReady() {
        TextSampleManager manager = TextSampleManager.getInstance();
        TextSampleManager.TextSamplesCallback listener = new TextSampleManager.TextSamplesCallback() {
            @Override
            public void onLoaded(TextSamples data) {
                answers.add(data);
            }

            @Override
            public void onError() {
                answers.add("error");
            }
        };
        // nothing loaded or loading yet: the listener is only kept
        manager.getSamples(listener);
        manager.refreshSamples();
        TextSamples samples = (TextSamples) next();
        assertEquals("开场白", samples.getItems().get(0).getTitle());

        // with the storage permission and the version current, the samples in memory are kept
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        manager.refreshSamples();
        manager.getSamples(listener);
        assertSame(samples, next());
    }
}
