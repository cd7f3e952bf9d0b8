/*
 * Holds team membership as Gson reads it: a leader flag that the JSON delivers as a boolean, an
 * int team id and a join time string.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyTeam implements Serializable {

	@SerializedName("is_team_leader")
	private boolean isTeamLeader;
	@SerializedName("team_id")
	private int teamId;
	@SerializedName("join_time")
	private String joinTime;

	public void setIsTeamLeader(boolean isTeamLeader){
		this.isTeamLeader = isTeamLeader;
	}

	/**
	 * The doubled Is prefix comes from the field name isTeamLeader; a key missing from the JSON
	 * leaves it false, Java's boolean default.
	 */
	public boolean isIsTeamLeader(){
		return isTeamLeader;
	}

	public void setTeamId(int teamId){
		this.teamId = teamId;
	}

	public int getTeamId(){
		return teamId;
	}

	public void setJoinTime(String joinTime){
		this.joinTime = joinTime;
	}

	public String getJoinTime(){
		return joinTime;
	}

	@Override
 	public String toString(){
		return 
			"MyTeam{" + 
			"is_team_leader = '" + isTeamLeader + '\'' + 
			",team_id = '" + teamId + '\'' + 
			",join_time = '" + joinTime + '\'' + 
			"}";
		}
}
