/*
 * Fills a compiled JasperReports template with the given parameters and the SQL connection of the
 * INFile's session, then writes the PDF to that INFile's output stream. Subreports are loaded
 * beforehand through addSubReport and kept by parameter name, so they must be added before
 * exportToPDF to reach the report.
 */
package com.calratro.report;

import com.calratro.io.file.INFile;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

public class INReport {

    private INFile infileForExport;
    private InputStream inputReportToUse;
    /**
     * Compiled subreports keyed by the report parameter that receives each one; adding the same
     * name again replaces the earlier report.
     */
    private Map<String, JasperReport> sub_report = new HashMap<String, JasperReport>();

    public INReport(INFile infileForExport, InputStream inputReportToUse) {
        this.infileForExport = infileForExport;
        this.inputReportToUse = inputReportToUse;
    }

    public void exportToPDF(Map<String, Object> reportParameters) throws JRException {

        try {
            // Changes the caller's map: subreports overwrite any entries with the same keys, and
            // the next line overrides any caller-supplied locale.
            reportParameters.putAll(sub_report);
            reportParameters.put("REPORT_LOCALE", Locale.ITALIAN);

            JasperPrint pri = JasperFillManager.fillReport(inputReportToUse, reportParameters, infileForExport.getSession().getCnn_sql());
            JasperExportManager.exportReportToPdfStream(pri, infileForExport.getOutputStream());
        } catch (JRException ex) {
            // Logged and rethrown, so the caller still sees the failure.
            Logger.getLogger(INReport.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        }
    }

    public void addSubReport(String parameterName, InputStream filestream) throws JRException {
        try {
            // Anything other than a compiled report here fails the cast with a ClassCastException,
            // which this catch does not log.
            JasperReport report = (JasperReport) JRLoader.loadObject(filestream);
            sub_report.put(parameterName, report);
        } catch (JRException ex) {
            Logger.getLogger(INReport.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        }
    }
}
