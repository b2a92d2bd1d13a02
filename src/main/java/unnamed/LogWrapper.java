/*
 * Sends messages at fixed levels to the java.util.logging Logger of the given name. That logger
 * writes to the console and, if the file can be opened, appends to a file, both through one
 * LogFormatter built from this wrapper. Construction removes any handlers the named logger already
 * had and stops forwarding to parent loggers, so each record is printed only by the handlers added
 * here.
 */
package unnamed;

import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogWrapper implements LogSink {
    private final Logger logger;
    private final String logFile;
    private final String name;
    final String label;

    public LogWrapper(String name, String label, String logFile) {
        this.logger = Logger.getLogger(name);
        this.name = name;
        this.label = label;
        this.logFile = logFile;

        // Runs last, because setupHandlers reads name and logFile and hands this object to
        // LogFormatter.
        setupHandlers();
    }

    private void setupHandlers() {
        logger.setUseParentHandlers(false);

        // Logger.getLogger returns the same logger for the same name, so a second wrapper would
        // otherwise stack duplicate handlers. Closing them releases the old log file and its lock.
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
            handler.close();
        }

        LogFormatter logFormatter = new LogFormatter(this);
        Handler handler = new ConsoleHandler();
        handler.setFormatter(logFormatter);
        logger.addHandler(handler);

        try {
            Handler fileHandler = new FileHandler(logFile, true);
            fileHandler.setFormatter(logFormatter);
            logger.addHandler(fileHandler);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to log " + name + " to " + logFile, e);
        }
    }

    @Override
    public void info(String message) {
        logger.log(Level.INFO, message);
    }

    @Override
    public void warning(String message) {
        logger.log(Level.WARNING, message);
    }

    @Override
    public void warningWithArgs(String message, Object... args) {
        logger.log(Level.WARNING, message, args);
    }

    @Override
    public void warningWithCause(String message, Throwable cause) {
        logger.log(Level.WARNING, message, cause);
    }

    @Override
    public void severe(String message) {
        logger.log(Level.SEVERE, message);
    }

    @Override
    public void severeWithCause(String message, Throwable cause) {
        logger.log(Level.SEVERE, message, cause);
    }

    @Override
    public void fine(String message) {
        logger.log(Level.FINE, message);
    }
}
