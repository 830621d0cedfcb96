/*
 * Finds a weather city code by scanning the bundled city.txt asset, where each line reads
 * "name,code". Before the scan, Util.getcity strips one trailing 市 or 省 from the name.
 */
package com.mivitor.wlt.util;

import com.mivitor.wlt.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class CityDbUtil {
    /** The weather city code for a city name ("杭州" or "杭州市") from the bundled city.txt; "" when unknown. */
    public static String queryCityNumByName(String city) {
        if (city == null) return "";
        String name = Util.getcity(city);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open("city.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] row = line.split(",");
                // Lines that don't split into exactly two fields are skipped. The first matching
                // line wins, and the code is trimmed of surrounding spaces.
                if (row.length == 2 && row[0].equals(name)) return row[1].trim();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "";
    }
}
