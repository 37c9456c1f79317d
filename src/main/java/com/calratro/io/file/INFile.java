/*
 * Carries a report's database session together with the output stream it is written to, both
 * stored and returned exactly as given.
 */
package com.calratro.io.file;

import com.calratro.session.INSession;

import java.io.OutputStream;

public class INFile {

    private INSession session;
    private OutputStream outputStream;

    public INFile(INSession session, OutputStream outputStream) {
        this.session = session;
        this.outputStream = outputStream;
    }

    public INSession getSession() {
        return session;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }
}
