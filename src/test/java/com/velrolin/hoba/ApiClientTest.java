/*
 * Checks the API client end to end against the StubServer. A groups request without a token is
 * refused with 401; after signing in, the same service returns the two known groups in server
 * order.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;

import com.velrolin.hoba.APIs.WebServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import api.ApiClient;
import app.root.RootCheckFragment;
import groups.GroupsResponse;
import groups.PanelItem;
import retrofit2.Response;

public class ApiClientTest extends AppTestBase {

    @Test
    public void aVerifiedUserReadsTheGroupsAndAStrangerGets401() throws Exception {
        WebServices api = ApiClient.getService(RuntimeEnvironment.getApplication());
        assertEquals(401, api.getGroups().execute().code());

        signIn();
        // signIn writes the token only to shared preferences, and AppTestBase resets
        // RootCheckFragment.authToken to empty before each test, so the token is copied into that
        // field here.
        RootCheckFragment.authToken = RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_pref", 0).getString("token", null);
        Response<GroupsResponse> groups = api.getGroups().execute();
        // Only the group names are compared, and the list must match in order.
        List<String> names = groups.body().getItems().stream().map(PanelItem::getName).collect(Collectors.toList());
        assertEquals(List.of("First year", "Second year"), names);
    }
}
