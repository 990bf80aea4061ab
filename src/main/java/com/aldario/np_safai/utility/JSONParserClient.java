/*
 * Each call sends one POST over HttpURLConnection: it writes the JSON string as UTF-8, reads the
 * whole reply line by line, and parses it as one JSONObject. The call blocks, so callers run it on
 * a background thread, as StatusFragment's task does.
 */
package com.aldario.np_safai.utility;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body to the web service and gives back its JSON answer.
 */
public class JSONParserClient {

    public JSONObject makeHTTPRequest(String url, String json) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(json.getBytes("UTF-8"));
            // Closing the stream ends the request body before the reply is read.
            outputStream.close();

            // getInputStream throws IOException for HTTP error statuses of 400 and above, so such
            // replies reach the caller as IOException, not as JSON.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends; the re-added newlines are plain whitespace to the
                // JSON parser.
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            // A reply that is empty or is not one JSON object throws JSONException.
            return new JSONObject(stringBuilder.toString());
        } finally {
            // Runs even when writing, reading or parsing fails, so the connection is always
            // released.
            connection.disconnect();
        }
    }
}
