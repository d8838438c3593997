package app.media.migration;

/**
 * Ends a background migration task: its result (or its failure) goes to the view model's listeners.
 */
public final class MigrationResultConsumer implements d.d_2<Object, Void> {
    public final MigratorViewModel viewModel;

    public MigrationResultConsumer(MigratorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void a(d.h_2<Object> task) {
        if (task.e() != null) {
            viewModel.onError(task.e());
        } else {
            viewModel.onComplete((MigrationResult) task.f());
        }
        return null;
    }
}
