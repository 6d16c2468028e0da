/*
 * Checks the HttpPlugin answers that come back at once. A well-formed get queues nothing, wrong
 * argument shapes answer a fixed error, and the three security switches on both plugin names
 * refuse any change.
 */
package org.apache.cordova.plugins;

import static org.junit.Assert.assertEquals;

import com.nordemex.app.AppTestRunner;
import com.nordemex.app.MainActivity;

import org.apache.cordova.PageBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class HttpPluginTest {

    @Test
    public void badArgumentLayoutAndSecuritySwitchesAnswerTheirFixedTexts() {
        PageBridge page = new PageBridge(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("", page.exec("HttpPlugin", "get", "[\"https://example.com\", {}, {}]"));
        // Two arguments instead of three, or an array where an object belongs, both give the same
        // error.
        assertEquals("F09 cb2 s参数错误，非法的json对象", page.exec("HttpPlugin", "get", "[\"https://example.com\", {}]"));
        assertEquals("F09 cb3 s参数错误，非法的json对象", page.exec("HttpPlugin", "post", "[\"https://example.com\", [], {}]"));
        // The first three calls used cb1 to cb3, so ++call starts the loop's ids at cb4.
        int call = 3;
        for (String service : new String[]{"HttpPlugin", "CdvHttpPlugin"}) {
            assertEquals("F09 cb" + (++call) + " sSSL is enabled by default, and it cannot be changed",
                    page.exec(service, "enableSSLPinning", "[true]"));
            assertEquals("F09 cb" + (++call) + " sacceptAllCerts is not allowed by default, and it cannot be changed",
                    page.exec(service, "acceptAllCerts", "[true]"));
            assertEquals("F09 cb" + (++call) + " sdomain name is validated by default, and it cannot be changed",
                    page.exec(service, "validateDomainName", "[false]"));
        }
    }
}
