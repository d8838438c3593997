/*
 * Bolts continuation that ends a migration task. An error goes to onError; otherwise the result,
 * cast to MigrationResult, goes to onComplete.
 */
package app.media.migration;

/**
 * Ends a background migration task: its result (or its failure) goes to the view model's listeners.
 */
public final class MigrationResultConsumer implements bolts.Continuation<Object, Void> {
    public final MigratorViewModel viewModel;

    public MigrationResultConsumer(MigratorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(bolts.Task<Object> task) {
        // The error is checked first, so a failed task never reaches the cast.
        if (task.getError() != null) {
            viewModel.onError(task.getError());
        } else {
            viewModel.onComplete((MigrationResult) task.getResult());
        }
        // A Void continuation has only null to return.
        return null;
    }
}
