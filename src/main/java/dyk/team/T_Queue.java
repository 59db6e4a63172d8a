/*
 * Lays out a grid of numPH columns by numPV rows of E_SmallBlue enemies moving along direction,
 * all added with first argument 0.
 */
package dyk.team;

import common.TD.TDEnemy;
import common.TD.TDTeam;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_SmallBlue;

/**
 * 排队形
 * (originX,originY)是左上的点
 * 
 */
public class T_Queue extends TDTeam {
	TDEnemy tEnemy;
	
	public T_Queue(float originX,float originY,int numPH,int numPV,PVector direction){
		for (int i = 0; i < numPH; i++) {
			for (int j = 0; j < numPV; j++) {
				if(i%2==0){
				 newEnemy(0,new E_SmallBlue(originX+i*45,originY-j*100,direction));}
				// Odd columns are shifted by a further -50 in y, so column 1, row 0 sits at
				// (originX+45, originY-50).
				if(i%2==1){
				 newEnemy(0,new E_SmallBlue(originX+i*45,originY-j*100-50,direction));}
			}
		}
	}

}
