/*
 * Runs a list of shell commands in one su process. Each command goes to the process's stdin,
 * followed by exit; the task then reads all stdout to end of stream and waits for the process. On
 * success it sends the browser screen's uiHandler either message 104 carrying the output text or,
 * when output is not wanted, message 107. Any exception sends no message and is only logged when
 * AppConfig.DEBUG is set.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Message;

import com.dravolin.browsercleaner.config.AppConfig;
import com.dravolin.browsercleaner.utils.MiscUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Runnable thread to execute root command.
 */
class RootCommandTask implements Runnable {

    final Activity_Browser browser;

    final boolean wantOutput;

    final List<String> commands;

    RootCommandTask(final Activity_Browser browser_instance, final List<String> command_list, final boolean want_output) {

        browser = browser_instance;

        commands = command_list;

        wantOutput = want_output;

    }


    @Override
    public void run() {

        try {

            final Process _process = Runtime.getRuntime().exec("su");

            final DataOutputStream _stream = new DataOutputStream(_process.getOutputStream());

            for (int i = 0; i < commands.size(); i++) {

                _stream.writeBytes(commands.get(i) + "\n");

            }

            // Without the exit line the su shell would keep waiting for input, stdout would never
            // end, and the read loop below would block.
            _stream.writeBytes("exit\n");
            _stream.flush();
            _stream.close();

            final BufferedReader _reader = new BufferedReader(new InputStreamReader(_process.getInputStream()));
            final char[] _buffer = new char[4096];
            final StringBuffer _output = new StringBuffer();

            int read;

            // read returns -1 at end of stream; each chunk of up to 4096 chars is appended until
            // then.
            while ((read = _reader.read(_buffer)) > 0) {

                _output.append(_buffer, 0, read);

            }

            _reader.close();

            _process.waitFor();

            if (AppConfig.DEBUG) {
                MiscUtils.log("Re: " + _output); //$NON-NLS-1$
            }

            if (wantOutput) {
                browser.uiHandler.sendMessage(Message.obtain(browser.uiHandler, 104, _output.toString()));
            } else {
                browser.uiHandler.sendMessage(Message.obtain(browser.uiHandler, 107));
            }


        } catch (final Exception e) {

            if (AppConfig.DEBUG) {
                MiscUtils.log("Execute Error: " + e.getMessage()); //$NON-NLS-1$
            }

        }

    }

}
