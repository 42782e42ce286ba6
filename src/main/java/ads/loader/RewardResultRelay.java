/*
 * Adapts AdController.ResultCallback to RewardLoader.RewardResultCallback by passing the success
 * flag straight through. callback must not be null, because it is called without a check.
 */
package ads.loader;

public class RewardResultRelay implements AdController.ResultCallback {
    public final RewardLoader loader;
    public final RewardLoader.RewardResultCallback callback;

    public RewardResultRelay(RewardLoader loader, RewardLoader.RewardResultCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        callback.onResult(success);
    }
}
