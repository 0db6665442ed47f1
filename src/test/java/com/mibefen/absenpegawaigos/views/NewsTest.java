package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import apiserver.ApiServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NewsTest extends AppTest {

    private FragmentNews openList(ActivityMain main) {
        main.bottomNav.setSelectedItemId(R.id.menuNews);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentNews);
        return (FragmentNews) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private ActivityNewsDetail openDetail(String id) {
        return Robolectric.buildActivity(ActivityNewsDetail.class,
                new Intent(context(), ActivityNewsDetail.class).putExtra("news_id", id)).setup().get();
    }

    @Test
    public void listShowsTheItemsAndATapOpensTheDetail() {
        ActivityMain main = launchMain("budi");
        FragmentNews news = openList(main);
        // Waits for laid-out children as well as the adapter count, because
        // findViewHolderForAdapterPosition needs a bound view.
        await(() -> news.rvNews.getAdapter().getItemCount() == 2 && news.rvNews.getChildCount() == 2);
        assertEquals(1, news.va.getDisplayedChild());
        news.rvNews.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityNewsDetail.class.getName(), detail.getComponent().getClassName());
        // The second row holds the news item with id "2", and its id is passed as a string extra.
        assertEquals("2", detail.getStringExtra("news_id"));
    }

    @Test
    public void noNewsShowsTheEmptyState() throws Exception {
        // The seeded server is replaced by one whose news list is empty; the reassigned field is
        // the one the @After step stops.
        server.stop();
        JsonObject seed = ApiServer.seed();
        seed.add("news", new JsonArray());
        server = new ApiServer(seed).start();
        FragmentNews news = openList(launchMain("budi"));
        await(() -> news.va.getDisplayedChild() == 2);
    }

    @Test
    public void detailShowsTheItem() {
        ActivityNewsDetail detail = openDetail("2");
        await(() -> detail.title.getText().toString().equals("New attendance rules"));
        assertEquals("2026-12-10", detail.date.getText().toString());
        assertEquals("General Affairs", detail.publisher.getText().toString());
        assertEquals("Check in within 100 metres of your office.", detail.content.getText().toString().trim());
        assertEquals(1, detail.va.getDisplayedChild());
        // The home button finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void unknownIdOrServerErrorShowsTheErrorState() {
        ActivityNewsDetail detail = openDetail("99");
        assertEquals("News not found", awaitDialog(null, android.R.id.message));
        // After an error the switcher shows its error state.
        assertEquals(2, detail.va.getDisplayedChild());
        // Kept so that the next wait skips this dialog and matches only the one for the offline
        // request.
        Dialog shown = ShadowDialog.getLatestDialog();
        // With no server listening, the request fails and the app shows its general error.
        server.stop();
        ActivityNewsDetail offline = openDetail("1");
        assertEquals(context().getString(R.string.general_error), awaitDialog(shown, android.R.id.message));
        assertEquals(2, offline.va.getDisplayedChild());
    }
}
