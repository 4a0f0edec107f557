package app.channels;

import J2.O_2;
import J2.d0_2;

import app.model.XtreamCreds;

import java.util.List;

import n2.t_2;
import n2.u_2;

/**
 * Import state is held in static fields, shared by every caller in the process.
 */
public abstract class ImportState {

    /**
     * All four flows start from the same empty-list value.
     */
    public static final d0_2 progressFlow = O_2.c(t_2.e);
    public static final d0_2 resultFlow = O_2.c(t_2.e);
    public static final d0_2 statusFlow = O_2.c(t_2.e);
    public static final d0_2 countFlow = O_2.c(t_2.e);
    /**
     * Volatile so a value written by the import thread is seen by readers on other threads.
     */
    public static volatile Object snapshot = u_2.e;
    public static volatile List channels = t_2.e;
    public static volatile XtreamCreds cache;

    public static d0_2 getProgressFlow() {
        return progressFlow;
    }

    public static d0_2 getResultFlow() {
        return resultFlow;
    }

    public static d0_2 getStatusFlow() {
        return statusFlow;
    }

    public static d0_2 getCountFlow() {
        return countFlow;
    }
}
