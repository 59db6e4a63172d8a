/*
 * Declares the purchases the game can request: three skill packs, three ultimate packs, six coin
 * packs, heroes 2 and 3, and an activity. Each purchase takes an ICheckPointCallBack that the
 * implementation uses to report the result, and inital takes no arguments.
 */
package game.mvc;

public interface IBillingSDK
{

	void inital();

	void buySkill_go(ICheckPointCallBack callback);

	void buySkill_ju(ICheckPointCallBack callback);

	void buySkill_goJu(ICheckPointCallBack callback);

	void buyUltiSkill_go(ICheckPointCallBack callback);

	void buyUltiSkill_ju(ICheckPointCallBack callback);

	void buyUltiSkill_goJu(ICheckPointCallBack callback);

	void buyCoin_goSen(ICheckPointCallBack callback);

	void buyCoin_juMan(ICheckPointCallBack callback);

	void buyCoin_goJuMan(ICheckPointCallBack callback);

	void buyCoin_sen(ICheckPointCallBack callback);

	void buyCoin_man(ICheckPointCallBack callback);

	void buyCoin_goMan(ICheckPointCallBack callback);

	void buyHero_2(ICheckPointCallBack callback);

	void buyHero_3(ICheckPointCallBack callback);

	void activity(ICheckPointCallBack callback);
}
