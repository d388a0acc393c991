package ads.core;

// Fetches the config again, off the main thread, and hands the answer to the handler.
public final class RetryTask extends Task {
    public final ConfigResponseHandler handler;

    public RetryTask(ConfigResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        TaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.onResponse(HttpClient.get(handler.manager.configUrl));
                } catch (Exception e) {
                    handler.handleFailure(null, e.getMessage());
                }
            }
        });
    }
}
