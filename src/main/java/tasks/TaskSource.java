/*
 * Wraps the single TaskImpl that is created with the source and exposed as a final field.
 */
package tasks;

/**
 * The side of a task that sets its outcome.
 */
public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
