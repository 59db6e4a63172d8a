/*
 * Queues numberOfPlanes E_CurveMove enemies offset by i*50, all from one corner picked by
 * direction, each with an S_CurveTo script for that same direction.
 */
package dyk.team;

import common.TD.TDTeam;

import dyk.enemy.E_CurveMove;
import dyk.script.S_CurveTo;
import dyk.tool.Tool_CurveMoveDirection;

/**
 * 排队形
 * 转弯
 * 多量，原点在左上
 */
public class T_QueueCurveMove extends TDTeam {
	
	public T_QueueCurveMove(int numberOfPlanes,Tool_CurveMoveDirection direction){
		for (int i = 0; i < numberOfPlanes; i++) {
			// Each case picks a start corner, for example (480, 800) for RIGHT_DOWN and (0, 0) for
			// LEFT_UP; a null direction throws NullPointerException here.
			switch(direction){
			case RIGHT_DOWN:
			     newEnemy(i*50,new E_CurveMove(480,800),new S_CurveTo(Tool_CurveMoveDirection.RIGHT_DOWN));
				 break;
			case LEFT_DOWN:
				 newEnemy(i*50,new E_CurveMove(0,800),new S_CurveTo(Tool_CurveMoveDirection.LEFT_DOWN));
				 break;
			case RIGTHT_UP:
				 newEnemy(i*50,new E_CurveMove(480,0),new S_CurveTo(Tool_CurveMoveDirection.RIGTHT_UP));
				 break;
			case LEFT_UP:
				 // A value not listed in the switch adds no enemy.
				 newEnemy(i*50,new E_CurveMove(0,0),new S_CurveTo(Tool_CurveMoveDirection.LEFT_UP));
			}
	}
	}
}
