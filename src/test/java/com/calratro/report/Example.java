/*
 * Builds a PDF from the command line: args[0] is a JDBC URL, args[1] the main JRXML, args[2] the
 * output path, and each later NAME=path adds a sub-report.
 */
package com.calratro.report;

import com.calratro.io.file.INFile;
import com.calratro.session.INSession;

import java.io.*;
import java.sql.DriverManager;
import java.util.HashMap;

import net.sf.jasperreports.engine.JasperCompileManager;

public class Example {

    public static void main(String[] args) throws Exception {
        try (FileOutputStream out = new FileOutputStream(args[2])) {
            INReport report = new INReport(new INFile(new INSession(DriverManager.getConnection(args[0])), out), compile(args[1]));
            for (int i = 3; i < args.length; i++) {
                // Limit 2 splits at the first '=' only, keeping any '=' in the path.
                String[] sub = args[i].split("=", 2);
                report.addSubReport(sub[0], compile(sub[1]));
            }
            report.exportToPDF(new HashMap<>());
        }
    }

    static FileInputStream compile(String jrxml) throws Exception {
        return new FileInputStream(JasperCompileManager.compileReportToFile(jrxml));
    }
}
