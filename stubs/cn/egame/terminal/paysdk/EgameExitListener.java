package cn.egame.terminal.paysdk;

/** Stand-in for the Egame SDK's exit answer (see EgamePay). */
public interface EgameExitListener {
	void exit();

	void cancel();
}
