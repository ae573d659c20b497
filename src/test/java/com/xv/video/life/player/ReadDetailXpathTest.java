/*
 * Checks that ReadDetailXpath.getWebDetailInfo reads a detail page's fields through xpath rules
 * parsed from JSON into WebXpath.DetailPage.
 */
package com.xv.video.life.player;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.xv.video.life.bean.PlayerDetailBean;
import com.xv.video.life.bean.WebXpath;

import org.junit.Test;

import java.util.Arrays;

public class ReadDetailXpathTest {

    @Test
    public void readsTheYearAndKeepsEveryPlayListWhenSomeHaveNoSourceName() {
        WebXpath.DetailPage xpath = new Gson().fromJson("{\"name\": \"//h1/text()\", \"year\": \"//span[@class='year']/text()\","
                + " \"channelList\": \"//ul[@class='playlist']\", \"channel\": \"//h3[@class='source']/text()\","
                + " \"serials\": \"//li/a/text()\", \"playUrl\": \"//li/a/@href\"}", WebXpath.DetailPage.class);
        // Two playlist elements but only one source heading, so the second list has no source name
        // to pair with.
        String html = "<html><body><h1>海边</h1><span class='year'>2024</span><h3 class='source'>线路一</h3>"
                + "<ul class='playlist'><li><a href='/p/1/1.html'>第1集</a></li></ul>"
                + "<ul class='playlist'><li><a href='/p/2/1.html'>正片</a></li></ul></body></html>";

        PlayerDetailBean detail = ReadDetailXpath.getWebDetailInfo(html, xpath);
        assertEquals("2024", detail.getYear());
        // Both lists are kept, and the second keeps its own play URL even though it has no source
        // name.
        assertEquals(2, detail.getChannelListBeans().size());
        assertEquals("线路一", detail.getChannelListBeans().get(0).getChannelName());
        assertEquals(Arrays.asList("/p/2/1.html"), detail.getChannelListBeans().get(1).getPlayUrls());
    }
}
