package unnamed;

/** What the engine reports about the running tunnel: EngineRunning (with proof) or EngineStopped. */
public abstract class EngineStatus {
}
