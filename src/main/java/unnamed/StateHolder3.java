/*
 * Keeps the given ConfigRepository as its apiClient once getClass has rejected a null argument.
 */
package unnamed;

public final class StateHolder3 {
    public final ApiClient apiClient;

    public StateHolder3(ConfigRepository configRepository) {
        configRepository.getClass();
        this.apiClient = configRepository;
    }
}
